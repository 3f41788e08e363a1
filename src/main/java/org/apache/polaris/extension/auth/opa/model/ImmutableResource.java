package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Resource", generator = "Immutables")
public final class ImmutableResource implements Resource {
  private final com.google.common.collect.ImmutableList<ResourceEntity> targets;
  private final com.google.common.collect.ImmutableList<ResourceEntity> secondaries;
  private transient int hashCode;

  private ImmutableResource(
      com.google.common.collect.ImmutableList<ResourceEntity> targets,
      com.google.common.collect.ImmutableList<ResourceEntity> secondaries) {
    this.targets = targets;
    this.secondaries = secondaries;
  }

  /**
   * @return The value of the {@code targets} attribute
   */
  @Override
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public com.google.common.collect.ImmutableList<ResourceEntity> targets() {
    return targets;
  }

  /**
   * @return The value of the {@code secondaries} attribute
   */
  @Override
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public com.google.common.collect.ImmutableList<ResourceEntity> secondaries() {
    return secondaries;
  }

  /**
   * Copy the current immutable object by replacing the {@link Resource#targets() targets} attribute with the specified elements.
   * The {@code targets} collection is reset to the new specified elements.
   * @param elements The elements to set to {@link Resource#targets targets}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResource withTargets(ResourceEntity... elements) {
    com.google.common.collect.ImmutableList<ResourceEntity> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableResource(newValue, this.secondaries);
  }

  /**
   * Copy the current immutable object by replacing the {@link Resource#targets() targets} attribute with the specified elements.
   * A defensive copy of {@code elements} is taken if the values are not exactly of type {@code com.google.common.collect.ImmutableList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of targets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResource withTargets(Iterable<? extends ResourceEntity> elements) {
    if (this.targets == elements) return this;
    com.google.common.collect.ImmutableList<ResourceEntity> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableResource(newValue, this.secondaries);
  }

  /**
   * Copy the current immutable object by replacing the {@link Resource#secondaries() secondaries} attribute with the specified elements.
   * The {@code secondaries} collection is reset to the new specified elements.
   * @param elements The elements to set to {@link Resource#secondaries secondaries}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResource withSecondaries(ResourceEntity... elements) {
    com.google.common.collect.ImmutableList<ResourceEntity> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableResource(this.targets, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link Resource#secondaries() secondaries} attribute with the specified elements.
   * A defensive copy of {@code elements} is taken if the values are not exactly of type {@code com.google.common.collect.ImmutableList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of secondaries elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResource withSecondaries(Iterable<? extends ResourceEntity> elements) {
    if (this.secondaries == elements) return this;
    com.google.common.collect.ImmutableList<ResourceEntity> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableResource(this.targets, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResource} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResource
        && equalsByValue((ImmutableResource) another);
  }

  private boolean equalsByValue(ImmutableResource another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return targets.equals(another.targets)
        && secondaries.equals(another.secondaries);
  }

  /**
   * Returns a precomputed-on-first-call hash code for this object. Note that a hash code value
   * is considered to be cacheable.
   * @return A hash code value for this object.
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = computeHashCode();
      hashCode = h;
    }
    return h;
  }

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + targets.hashCode();
    h += (h << 5) + secondaries.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Resource} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Resource")
        .omitNullValues()
        .add("targets", targets)
        .add("secondaries", secondaries)
        .toString();
  }

  /**
   * @deprecated This class is only for use by Jackson
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "Resource", generator = "Immutables")
  static final class Json implements Resource {
    @JsonIgnore List<ResourceEntity> _targets = com.google.common.collect.ImmutableList.of();
    @JsonIgnore List<ResourceEntity> _secondaries = com.google.common.collect.ImmutableList.of();

    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public void setTargets(List<ResourceEntity> targets) {
      this._targets = targets;
    }

    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public void setSecondaries(List<ResourceEntity> secondaries) {
      this._secondaries = secondaries;
    }

    @Override
    public List<ResourceEntity> targets() { throw new UnsupportedOperationException(); }

    @Override
    public List<ResourceEntity> secondaries() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only for use by Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableResource fromJson(Json json) {
    ImmutableResource.Builder builder = ImmutableResource.builder();
    if (json._targets != null) {
      builder.addAllTargets(json._targets);
    }
    if (json._secondaries != null) {
      builder.addAllSecondaries(json._secondaries);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Resource} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Resource instance
   */
  public static ImmutableResource copyOf(Resource instance) {
    if (instance instanceof ImmutableResource) {
      return (ImmutableResource) instance;
    }
    return ImmutableResource.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResource ImmutableResource}.
   * @return A new ImmutableResource builder
   */
  public static ImmutableResource.Builder builder() {
    return new ImmutableResource.Builder();
  }

  public Builder toBuilder() {
    return builder().from(this);
  }

  /**
   * Builds instances of type {@link ImmutableResource ImmutableResource}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Resource", generator = "Immutables")
  public static final class Builder {
    private ImmutableList.Builder<ResourceEntity> targets = ImmutableList.builder();
    private ImmutableList.Builder<ResourceEntity> secondaries = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Resource} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Resource instance) {
      Objects.requireNonNull(instance, "instance");
      addAllTargets(instance.targets());
      addAllSecondaries(instance.secondaries());
      return this;
    }

    /**
     * Adds one element to {@link Resource#targets() targets} list.
     * @param element A targets element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTarget(ResourceEntity element) {
      this.targets.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Resource#targets() targets} list.
     * @param elements An array of targets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTargets(ResourceEntity... elements) {
      this.targets.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Resource#targets() targets} list.
     * @param elements An iterable of targets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @CanIgnoreReturnValue 
    public final Builder targets(Iterable<? extends ResourceEntity> elements) {
      this.targets = ImmutableList.builder();
      return addAllTargets(elements);
    }

    /**
     * Adds elements to {@link Resource#targets() targets} list.
     * @param elements An iterable of targets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllTargets(Iterable<? extends ResourceEntity> elements) {
      this.targets.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link Resource#secondaries() secondaries} list.
     * @param element A secondaries element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSecondary(ResourceEntity element) {
      this.secondaries.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Resource#secondaries() secondaries} list.
     * @param elements An array of secondaries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSecondaries(ResourceEntity... elements) {
      this.secondaries.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Resource#secondaries() secondaries} list.
     * @param elements An iterable of secondaries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @CanIgnoreReturnValue 
    public final Builder secondaries(Iterable<? extends ResourceEntity> elements) {
      this.secondaries = ImmutableList.builder();
      return addAllSecondaries(elements);
    }

    /**
     * Adds elements to {@link Resource#secondaries() secondaries} list.
     * @param elements An iterable of secondaries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllSecondaries(Iterable<? extends ResourceEntity> elements) {
      this.secondaries.addAll(elements);
      return this;
    }

    /**
     * Resets builder state to empty.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public Builder clear() {
      targets = ImmutableList.builder();
      secondaries = ImmutableList.builder();
      return this;
    }

    /**
     * Builds a new {@link ImmutableResource ImmutableResource}.
     * @return An immutable instance of Resource
     */
    public ImmutableResource build() {
      return new ImmutableResource(targets.build(), secondaries.build());
    }
  }
}
