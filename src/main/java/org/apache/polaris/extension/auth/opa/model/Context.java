/*
 * Declares a two-string request context that Jackson writes and reads through ImmutableContext,
 * with snake_case JSON property names.
 */
package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.apache.polaris.immutables.PolarisImmutable;

/**
 * Represents the broader request environment and context.
 */
@JsonSerialize(as = ImmutableContext.class)
@JsonDeserialize(as = ImmutableContext.class)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@PolarisImmutable
public interface Context {
    /**
     * Appears in JSON as "request_id"; required, so building without it throws
     * IllegalStateException.
     */
    String requestId();
    /**
     * Required and non-null, since the builder rejects null.
     */
    String realm();
}
