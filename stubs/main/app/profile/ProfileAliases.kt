// Aliases: the first commit names the profile screen's configs app.profile.*; they are
// DefaultProfileComponent.Config and its kinds (the Enter action is Notification, the Exit action
// Instruction).
package app.profile

import kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent

typealias ProfileConfig = DefaultProfileComponent.Config
typealias ProfilePage = DefaultProfileComponent.Config.Profile
typealias FocusPropertiesEnterAction = DefaultProfileComponent.Config.Notification
typealias FocusPropertiesExitAction = DefaultProfileComponent.Config.Instruction
