/*
 * Mutable record of one stream variant's attributes plus selection and audio-only flags. Numeric
 * fields start at zero and strings start as empty, though all of them may later be set to null.
 */
package com.qualetro.model

class DCM3u8Item {
    var isSelected=false
    var isAudioOnly=false
    var bandwidth: Long? = 0
    var averageBandwidth: Long? = 0
    var id: Int?=0
    var codecs: String?=""
    var resolution: String?=""
    var frameRate: String?=""
    var path: String?=""
    var appendedPath: String?=""
    var text: String?=""
    var language: String?=""
    var subtitles: String?=""

    /**
     * Builds a multi-line text dump that leaves out id, text, subtitles and isSelected, and prints
     * any null field as null.
     */
    override fun toString(): String {
        return ("bandwidth :- " + bandwidth + "\n"
                + "averageBandwidth :- " + averageBandwidth + "\n"
                + "codecs :- " + codecs + "\n"
                + "resolution :- " + resolution + "\n"
                + "frameRate :- " + frameRate + "\n"
                + "path :- " + path + "\n"
                + "appendedPath :- " + appendedPath + "\n"
                + "isAudioOnly :- " + isAudioOnly + "\n"
                + "language: " + language
                )
    }

}
