package document.workflow

import kz.talvalin.preview.data.dto.Stage

/** A partner e-mail to add to a stage (AddPartnerEmailTask; PreviewEventHandler's sheet events). */
data class PartnerEmailRequest(val stage: Stage, val email: String, val index: Int = -1)
