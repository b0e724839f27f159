/*
 * A marker interface with no members, so unrelated item types can share one records list.
 */
package com.qualetro.domain.composite.grandround.model

interface RecordsListBaseItemDataModel{}
