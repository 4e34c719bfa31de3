package unnamed

/** The browser site row as the site manager names it. */
typealias Site = BrowserSiteEntity
