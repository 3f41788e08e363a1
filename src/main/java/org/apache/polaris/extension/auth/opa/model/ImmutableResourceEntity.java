package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ResourceEntity}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableResourceEntity.builder()}.
 */
@Generated(from = "ResourceEntity", generator = "Immutables")
public final class ImmutableResourceEntity implements ResourceEntity {
  private final String type;
  private final String name;
  private transient int hashCode;

  private ImmutableResourceEntity(String type, String name) {
    this.type = type;
    this.name = name;
  }

  /**
   * The kind of the entity, such as TABLE or NAMESPACE.
   * @return The value of the {@code type} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String type() {
    return type;
  }

  /**
   * The name of the entity.
   * @return The value of the {@code name} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResourceEntity
        && equalsByValue((ImmutableResourceEntity) another);
  }

  private boolean equalsByValue(ImmutableResourceEntity another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return type.equals(another.type)
        && name.equals(another.name);
  }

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
    h += (h << 5) + type.hashCode();
    h += (h << 5) + name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ResourceEntity")
        .omitNullValues()
        .add("type", type)
        .add("name", name)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "ResourceEntity", generator = "Immutables")
  static final class Json implements ResourceEntity {
    @JsonIgnore
    String _type;
    @JsonIgnore
    String _name;

    @JsonProperty(required = true)
    public void setType(String type) {
      this._type = type;
    }

    @JsonProperty(required = true)
    public void setName(String name) {
      this._name = name;
    }

    @Override
    public String type() { throw new UnsupportedOperationException(); }

    @Override
    public String name() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableResourceEntity fromJson(Json json) {
    Builder builder = ImmutableResourceEntity.builder();
    if (json._type != null) {
      builder.type(json._type);
    }
    if (json._name != null) {
      builder.name(json._name);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableResourceEntity ImmutableResourceEntity}.
   * <pre>
   * ImmutableResourceEntity.builder()
   *    .type(String) // required {@link ResourceEntity#type() type}
   *    .name(String) // required {@link ResourceEntity#name() name}
   *    .build();
   * </pre>
   * @return A new ImmutableResourceEntity builder
   */
  public static ImmutableResourceEntity.Builder builder() {
    return new ImmutableResourceEntity.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResourceEntity ImmutableResourceEntity}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ResourceEntity", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private long initBits = 0x3L;

    private String type;
    private String name;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link ResourceEntity#type() type} attribute.
     * @param type The value for type
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ResourceEntity#name() name} attribute.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResourceEntity ImmutableResourceEntity}.
     * @return An immutable instance of ResourceEntity
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResourceEntity build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResourceEntity(type, name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build ResourceEntity, some of required attributes are not set " + attributes;
    }
  }
}
