/*
 * Request body for createFile, carrying the file's name, type, content type, size, access level,
 * country, creator and module, all as strings.
 */
package com.qualetro.mychat.keeper.data.model

data class KeeperCreateFileReq(val accessLevel:String,
                               val contentType:String,
                               val country:String,
                               val createdBy:String,
                               val fileName:String,
                               val fileSize:String,
                               val fileType:String,
                               val module:String
                                    )
