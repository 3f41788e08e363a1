package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.apache.polaris.immutables.PolarisImmutable;

/**
 * Represents the input of an authorization decision.
 */
@JsonSerialize(as = ImmutableOpaAuthorizationInput.class)
@JsonDeserialize(as = ImmutableOpaAuthorizationInput.class)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@PolarisImmutable
public interface OpaAuthorizationInput {
    /** Who asks. */
    Actor actor();

    /** The operation asked for. */
    String action();

    /** What the operation acts on. */
    Resource resource();

    /** The request environment. */
    Context context();
}
