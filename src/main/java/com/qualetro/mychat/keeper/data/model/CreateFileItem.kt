/*
 * One created-file entry: the file code, plus a presigned URL, multipart part list and upload id
 * that are all nullable, and optional extra headers.
 */
package com.qualetro.mychat.keeper.data.model

data class CreateFileItem(

         val createMultipartResponse:List<MultipartItem>?,
         val fileCode:String,
        val headers:List<PresignedHeaderEntry>? = null,
         val isMultipart:Boolean?,
         val uploadId:String?,
         val preSignedUrl:String?,

         )
