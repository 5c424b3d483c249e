package com.raldatro.androidchatsdk.internal.analytics

data class TrackerConfig(
   val orgId: String? = null,
   val raldatroSite: String? = null,
   val raldatroStage: String? = null,
   val eventHost: String? = null,
   val userId: String? = null,
) {
   /**
    * userId is not required, so tracking can start for anonymous users.
    */
   fun hasEverything(): Boolean {
      return orgId != null &&
            raldatroSite != null &&
            raldatroStage != null &&
            eventHost != null
   }

   /**
    * Combines this TrackerConfig with another TrackerConfig, prioritizing
    * non-null values from [otherConfig]. If a field in [otherConfig] is null,
    * the corresponding field from this config is used. This allows for updating
    * the configuration with new information while retaining existing values.
    *
    * @param otherConfig The configuration to combine with this one.
    */
   fun combine(otherConfig: TrackerConfig): TrackerConfig {
      // A null in otherConfig never clears a field. For example, {orgId="a", userId="u"} combined
      // with {orgId="b"} gives {orgId="b", userId="u"}.
      return TrackerConfig(
         orgId = otherConfig.orgId ?: this.orgId,
         raldatroSite = otherConfig.raldatroSite ?: this.raldatroSite,
         raldatroStage = otherConfig.raldatroStage ?: this.raldatroStage,
         eventHost = otherConfig.eventHost ?: this.eventHost,
         userId = otherConfig.userId ?: this.userId,
      )
   }
}
