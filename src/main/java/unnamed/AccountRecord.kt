package unnamed

/** The browser account row as the browser data export and import name it. */
typealias AccountRecord = com.ralnetix.privacykit.data.db.BrowserAccountEntity
