package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.apache.polaris.immutables.PolarisImmutable;

/**
 * Represents the request sent to OPA, whose input the policy decides on.
 */
@JsonSerialize(as = ImmutableOpaRequest.class)
@JsonDeserialize(as = ImmutableOpaRequest.class)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@PolarisImmutable
public interface OpaRequest {
    /** The input that the policy decides on. */
    OpaAuthorizationInput input();
}
