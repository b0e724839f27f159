/*
 * Holds an optional target, made of id, type, url, enabled flag and text, with value equality
 * written out by hand.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.TargetType
import java.util.Objects

data class GrTargetUIModel(
    val id: Int?=null,
    val type: TargetType?=null,
    val url: String?=null,
    val enabled: String?=null,
    val text: String?=null,
) {
    override fun equals(other: Any?): Boolean {
        return  when (other) {
            is GrTargetUIModel -> {
                // Equal only when all five fields match, so two instances built with just id = 1
                // are equal.
                this.id == other.id &&
                        this.type == other.type &&
                        this.url == other.url &&
                        this.enabled == other.enabled &&
                        this.text == other.text
            }

            else -> {
                return super.equals(other)
            }
        }
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, so equal instances always produce
        // equal hashes.
        return Objects.hash(id , type , url , enabled, text) * 32
    }
}
