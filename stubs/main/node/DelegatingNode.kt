// Alias: node.DelegatingNode is Compose UI's DelegatingNode.
package node

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
