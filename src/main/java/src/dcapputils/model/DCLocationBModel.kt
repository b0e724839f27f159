package src.dcapputils.model

/**
 * Last known location of the user, kept in preferences as JSON by DCSharedPrefUtils.
 */
class DCLocationBModel {
    var latitude: Double? = null
    var longitude: Double? = null
}
