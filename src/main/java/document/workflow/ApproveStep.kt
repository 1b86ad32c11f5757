package document.workflow

/** A route step event that PreviewEventHandler (mode 0) hands on after closing the sheet; nothing reads a member of it. */
class ApproveStep
