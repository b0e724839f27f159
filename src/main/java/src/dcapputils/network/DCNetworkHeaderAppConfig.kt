/*
 * Groups eleven string settings, each with a default, into one data class whose mutable properties
 * can be changed after construction.
 */
package src.dcapputils.network

/**
 * As a data class, equals, hashCode and copy cover all eleven properties, so copy can override
 * some defaults without changing the original.
 */
data class DCNetworkHeaderAppConfig(
    var Accept_Language: String ="English",
    var Timezone: String = "UTC",
    var Country_Code: String = "IN",
    var IP_Address: String = "192.168.50.72",
    var Device_Type: String = "android",
    var Allow_Origin: String = "https://origin.example",
    var Application_Version: String = "4221",
    var Request_Id: String = "96a101dd",
    var Content_Encoding: String = "text/plain",
    var Accept_Charset: String = "UTF-8",
    var Content_Type: String = "application/json"
)
