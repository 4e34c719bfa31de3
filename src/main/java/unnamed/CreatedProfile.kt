package unnamed

/** A profile just created: its id and the stored profile. */
data class CreatedProfile(val id: Long, val info: AppProfile)
