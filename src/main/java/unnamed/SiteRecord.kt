package unnamed

/** The browser site row as the browser store names it. */
typealias SiteRecord = BrowserSiteEntity
