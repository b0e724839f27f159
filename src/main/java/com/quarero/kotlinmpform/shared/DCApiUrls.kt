/*
 * Holds the relative API paths and the per-product, per-environment host strings, and getBaseUrl
 * picks a host from an environment and a product. The paths are fixed vals in the companion
 * object. The host fields are vars, so code elsewhere can reassign them, and getBaseUrl reads
 * whatever value each one holds at the moment of the call. Enviornment carries its own base
 * address, but getBaseUrl never reads it and uses the enum only to choose a branch.
 */
package com.quarero.kotlinmpform.shared

class DCApiUrls {
    enum class Product {
        MRConnect, MRConnectSwagger, EVENT, ONBOARDING, QUARERO_CLINIC
    }

    /**
     * Each constant's base is a full address, and the Stagging one also carries the 4.3/ version
     * segment. The product host fields below have no trailing slash or version.
     */
    enum class Enviornment(val base: String) {
        Stagging("http://dapi.backend.example/4.3/"),
        Production("https://api.backend.example/"),
        Uat("https://uatapi.backend.example/")
    }

    companion object {

        // API paths
        val blockedMr = "/4.3/mr-connect/blocked-mr"
        val settingOrganization = "/4.3/mr-connect/setting-organization"
        val meetingSetting = "/4.3/mr-connect/meeting-setting"
        val meetingAction = "/4.3/mr-connect/meeting-action"
        val meetingDetail = "/4.3/mr-connect/meeting-detail"
        val calenderDots = "/4.3/mr-connect/calender-dots"
        val calenderList = "/4.3/mr-connect/calender-list"
        val chatDialogue = "/4.3/mr-connect/calender-chatDialogue"
        val speakerListing = "/4.3/event-v3/speakers-list"
        val activitySection = "/4.3/event-v3/user-activity"
        val certificateDetail = "/4.3/event-v3/certificate-detail"
        val sessionDetails = "/4.3/event-v3/session-details"
        val eventSchedule = "/4.3/event-v3/event-schedule"
        val sessionSchedule = "/4.3/event-v3/session-mapped-product"
        val eventListing = "/4.3/event-v3/event-list"
        val eventDetail = "/4.3/event-v3/event-details"
        val inviteCode = "/4.3/user/invite-code"
        val profileConsent = "/4.3/clinic/accept-consent"
        /**
         * Unlike the other paths, this one already includes a query string with offset set to 1.
         * Any further query parameters therefore have to be joined with & rather than ?.
         */
        val pharmaSuggestion = "/4.3/mr-connect/pharma-suggestion?offset=1"
        /**
         * Holds the same path as rescheduleMeeting below, so both names lead to the same endpoint.
         */
        val rescheduleMeetingDetail = "/4.3/mr-connect/meeting-reschedule"
        val postMeetingRating = "/4.3/mr-connect/meeting-rating"
        val blockUnBlock = "/4.3/mr-connect/mr-action"
        val rescheduleMeeting = "/4.3/mr-connect/meeting-reschedule"

        // meeting streaming info
        val meetingStreamingInfo = "/v1/meeting-streamings/"


        /**
         * These fields are var, so reassigning one changes every later getBaseUrl result for that
         * product and environment.
         */
        var StaggingMRConnect = "http://dapi.backend.example"
        var ProductionMRConnect = "https://api.backend.example"
        var UatMRConnect = "https://uatapi.backend.example"

        // video streaming token generation
        val videoStreamCredentials = "/v1/agora/generate-tokens"

        var StaggingMRConnectSwagger = "https://dmrconnectapi.backend.example"
        var ProductionMRConnectSwagger = "https://mrconnectapi.backend.example"
        /**
         * By default the Uat host for MRConnectSwagger is the same as the production host.
         */
        var UatMRConnectSwagger = "https://mrconnectapi.backend.example"

        var StaggingEvents = "http://dapi.backend.example"
        var ProductionEvents = "https://api.backend.example"

        var StaggingOnBoarding = "http://dapi.backend.example"
        var ProductionOnBoarding = "https://api.backend.example"

        var StaggingQuareroClinic = "http://dapi.backend.example"
        var ProductionQuareroClinic = "https://api.backend.example"

        /**
         * EVENT, ONBOARDING and QUARERO_CLINIC have no Uat branch, so for Uat this returns base's
         * initial value unchanged.
         */
        fun getBaseUrl(enviormnet: Enviornment, product: Product): String {
            var base = ""
            // Example: getBaseUrl(Production, EVENT) takes the EVENT branch, then its Production
            // arm, and returns ProductionEvents. The Uat cases for EVENT, ONBOARDING and
            // QUARERO_CLINIC fall through to the empty else branches.
            when (product) {
                Product.MRConnect -> {
                    // This inner when covers all three environments, so MRConnect, like
                    // MRConnectSwagger, assigns base in every case.
                    when (enviormnet) {
                        Enviornment.Stagging -> base = StaggingMRConnect
                        Enviornment.Production -> base = ProductionMRConnect
                        Enviornment.Uat -> base = UatMRConnect
                    }
                }
                Product.EVENT -> {
                    when (enviormnet) {
                        Enviornment.Stagging -> base = StaggingEvents
                        Enviornment.Production -> base = ProductionEvents
                        else -> {}
                    }
                }
                Product.ONBOARDING -> {
                    when (enviormnet) {
                        Enviornment.Stagging -> base = StaggingOnBoarding
                        Enviornment.Production -> base = ProductionOnBoarding
                        else -> {}
                    }
                }
                Product.QUARERO_CLINIC -> {
                    when (enviormnet) {
                        Enviornment.Stagging -> base = StaggingQuareroClinic
                        Enviornment.Production -> base = ProductionQuareroClinic
                        else -> {}
                    }
                }

                Product.MRConnectSwagger -> {
                    when (enviormnet) {
                        Enviornment.Stagging -> base = StaggingMRConnectSwagger
                        Enviornment.Production -> base = ProductionMRConnectSwagger
                        Enviornment.Uat -> base = UatMRConnectSwagger
                    }
                }
            }

            return base
        }
    }
}
