package unnamed

/** The settings menu rows (kinds 0-6) by the name SettingsFragment uses. */
typealias SettingsClickAction = MenuClickHandler
