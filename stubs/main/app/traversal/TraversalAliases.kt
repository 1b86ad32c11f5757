// Aliases: the first commit names the profile component and two of its configs app.traversal.*;
// they are DefaultProfileComponent, its Config.Notification (Enter) and Config.Instruction (Exit).
package app.traversal

import kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent

typealias FocusPropertiesTraversal = DefaultProfileComponent
typealias FocusPropertiesEnterAction = DefaultProfileComponent.Config.Notification
typealias FocusPropertiesExitAction = DefaultProfileComponent.Config.Instruction
