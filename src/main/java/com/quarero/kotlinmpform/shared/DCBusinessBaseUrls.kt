package com.quarero.kotlinmpform.shared

/**
 * Use this class for changing individual product urls, if required.
 * If product urls are same for all the products, use DCApiUrls class to change.
 */
class DCBusinessBaseUrls() {
    // @TODO add urls for individual product if required. Add environments too if required.
    var events = "https://api.backend.example"
    var onBoarding = "https://api.backend.example"
    var quareroClinic = "https://api.backend.example"
    /**
     * Hosts have no trailing slash, to match paths that begin with "/". Changing these does not
     * change DCApiUrls' companion values.
     */
    var mrConnect = "https://api.backend.example"
    var mrConnectStreaming = "https://mrconnectapi.backend.example"
}
