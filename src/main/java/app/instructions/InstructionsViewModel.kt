package app.instructions

import android.content.Context
import android.content.Intent
import android.net.Uri
import kz.talvalin.idocs.R

/** One instruction of the list: its title and the link that opens it. */
data class Instruction(val title: String, val link: String)

/**
 * The instruction list (ScreenContent kind 1): the instructions shipped in the app's resources
 * (titles and links, in the same order), and the pick, which opens the instruction's link.
 */
class InstructionsViewModel(context: Context) {
    val instructions: List<Instruction> = context.resources.getStringArray(R.array.instruction_titles)
        .zip(context.resources.getStringArray(R.array.instruction_links), ::Instruction)

    fun onInstructionClick(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
