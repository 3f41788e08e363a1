package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.apache.polaris.immutables.PolarisImmutable;

/**
 * Represents one entity that a target or a secondary names.
 */
@JsonSerialize(as = ImmutableResourceEntity.class)
@JsonDeserialize(as = ImmutableResourceEntity.class)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@PolarisImmutable
public interface ResourceEntity {
    /** The kind of the entity, such as TABLE or NAMESPACE. */
    String type();

    /** The name of the entity. */
    String name();
}
