package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.apache.polaris.immutables.PolarisImmutable;

/**
 * Represents the entities that an operation acts on.
 */
@JsonSerialize(as = ImmutableResource.class)
@JsonDeserialize(as = ImmutableResource.class)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@PolarisImmutable
public interface Resource {
    /** The entities that the operation acts on. */
    List<ResourceEntity> targets();

    /** Further entities that the operation involves. */
    List<ResourceEntity> secondaries();
}
