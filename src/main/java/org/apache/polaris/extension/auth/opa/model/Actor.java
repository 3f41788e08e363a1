package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.apache.polaris.immutables.PolarisImmutable;

/**
 * Represents the principal's identity and role memberships.
 */
@JsonSerialize(as = ImmutableActor.class)
@JsonDeserialize(as = ImmutableActor.class)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@PolarisImmutable
public interface Actor {
    /** The calling principal. */
    String principal();

    /** The roles of the calling principal. */
    List<String> roles();
}
