package unnamed

import com.ralnetix.privacykit.data.db.ProfileEntity

/** One stored profile, under each name its callers use. */
typealias AppProfile = ProfileEntity
typealias Profile = ProfileEntity
typealias ProfileRecord = ProfileEntity
