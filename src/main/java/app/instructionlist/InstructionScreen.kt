package app.instructionlist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.bootstrap.ScreenContent
import app.instructions.InstructionsViewModel
import kz.talvalin.idocs.R
import widgets.ScreenScaffold

/**
 * The instruction screen of the login side and the profile tab: a top bar with the title and
 * back, the list below (ScreenContent kind 1 over an InstructionsViewModel).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstructionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val viewModel = remember { InstructionsViewModel(context) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.instruction_title)) },
                navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.instruction_back)) } },
            )
        },
        content = ScreenScaffold.composable(remember(viewModel) { ScreenContent(viewModel, 1) }),
    )
}
