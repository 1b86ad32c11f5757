// Alias for a compiled-form type: k_2 is Essenty's SerializableContainer.
package com.arkivanov.essenty.statekeeper

typealias k_2 = SerializableContainer
