package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profile.model.ProfileModel

/** A profile of the profile list (ProfileListContent's profileItemContent): name and company; a click picks it by id. */
@Composable
fun ProfileCard(profile: ProfileModel, onProfileClick: (String) -> Unit, modifier: Modifier) {
    Card(modifier = modifier.clickable { onProfileClick(profile.id) }) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = profile.name)
            profile.companyName?.let { Text(text = it) }
        }
    }
}
