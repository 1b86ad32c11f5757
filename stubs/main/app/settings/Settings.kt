// Stand-ins for an unidentified library's settings and their builder, which ComposeUtils.buildSettings
// fills and locks. Only the members it calls; nothing calls buildSettings yet.
package app.settings

class SettingsBuilder {
    var locked: Boolean = false
}

class Settings(val builder: SettingsBuilder)
