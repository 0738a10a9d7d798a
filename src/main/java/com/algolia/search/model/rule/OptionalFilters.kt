/*
 * Models an optional filter as either one string or a list of further optional filters.
 */
package com.algolia.search.model.rule

import kotlinx.serialization.Serializable

@Serializable(with = OptionalFiltersSerializer::class)
public sealed interface OptionalFilters {
    @Serializable
    @JvmInline
    public value class StringValue(public val value: String) : OptionalFilters

    /**
     * Elements are OptionalFilters themselves, so lists can nest to any depth.
     */
    @Serializable
    @JvmInline
    public value class ListOfOptionalFiltersValue(public val value: List<OptionalFilters>) : OptionalFilters
}
