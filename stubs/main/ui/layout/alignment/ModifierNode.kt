// Alias: ui.layout.alignment.ModifierNode is Compose UI's Modifier.Node.
package ui.layout.alignment

typealias ModifierNode = androidx.compose.ui.Modifier.Node
