/*
 * Empty class with no fields or behaviour, so its instances carry no data.
 */
package com.qualetro.model

class DcVideoPBModel
