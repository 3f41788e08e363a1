package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Actor}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableActor.builder()}.
 */
@Generated(from = "Actor", generator = "Immutables")
public final class ImmutableActor implements Actor {
  private final String principal;
  private final ImmutableList<String> roles;
  private transient int hashCode;

  private ImmutableActor(String principal, ImmutableList<String> roles) {
    this.principal = principal;
    this.roles = roles;
  }

  /**
   * The calling principal.
   * @return The value of the {@code principal} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String principal() {
    return principal;
  }

  /**
   * The roles of the calling principal.
   * @return The value of the {@code roles} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<String> roles() {
    return roles;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Actor#principal() principal} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for principal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActor withPrincipal(String value) {
    String newValue = Objects.requireNonNull(value, "principal");
    if (this.principal.equals(newValue)) return this;
    return new ImmutableActor(newValue, this.roles);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Actor#roles() roles}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActor withRoles(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableActor(this.principal, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Actor#roles() roles}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of roles elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActor withRoles(Iterable<String> elements) {
    if (this.roles == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableActor(this.principal, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActor
        && equalsByValue((ImmutableActor) another);
  }

  private boolean equalsByValue(ImmutableActor another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return principal.equals(another.principal)
        && roles.equals(another.roles);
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
    h += (h << 5) + principal.hashCode();
    h += (h << 5) + roles.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Actor")
        .omitNullValues()
        .add("principal", principal)
        .add("roles", roles)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "Actor", generator = "Immutables")
  static final class Json implements Actor {
    @JsonIgnore
    String _principal;
    @JsonIgnore
    List<String> _roles = ImmutableList.of();

    @JsonProperty(required = true)
    public void setPrincipal(String principal) {
      this._principal = principal;
    }

    @JsonProperty
    public void setRoles(List<String> roles) {
      this._roles = roles;
    }

    @Override
    public String principal() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> roles() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableActor fromJson(Json json) {
    Builder builder = ImmutableActor.builder();
    if (json._principal != null) {
      builder.principal(json._principal);
    }
    if (json._roles != null) {
      builder.addAllRoles(json._roles);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Actor} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Actor instance
   */
  public static ImmutableActor copyOf(Actor instance) {
    if (instance instanceof ImmutableActor) {
      return (ImmutableActor) instance;
    }
    return ImmutableActor.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder initialized with the attribute values of this instance.
   * @return A new builder filled from {@code this} object
   */
  public Builder toBuilder() {
    return ImmutableActor.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableActor ImmutableActor}.
   * <pre>
   * ImmutableActor.builder()
   *    .principal(String) // required {@link Actor#principal() principal}
   *    .addRoles|addAllRoles(String) // {@link Actor#roles() roles} elements
   *    .build();
   * </pre>
   * @return A new ImmutableActor builder
   */
  public static ImmutableActor.Builder builder() {
    return new ImmutableActor.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableActor ImmutableActor}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Actor", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRINCIPAL = 0x1L;
    private long initBits = 0x1L;

    private String principal;
    private ImmutableList.Builder<String> roles = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Actor} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Actor instance) {
      Objects.requireNonNull(instance, "instance");
      principal(instance.principal());
      addAllRoles(instance.roles());
      return this;
    }

    /**
     * Initializes the value for the {@link Actor#principal() principal} attribute.
     * @param principal The value for principal 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder principal(String principal) {
      this.principal = Objects.requireNonNull(principal, "principal");
      initBits &= ~INIT_BIT_PRINCIPAL;
      return this;
    }

    /**
     * Adds one element to {@link Actor#roles() roles} list.
     * @param element A roles element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addRole(String element) {
      roles.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Actor#roles() roles} list.
     * @param elements An array of roles elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addRoles(String... elements) {
      roles.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Actor#roles() roles} list.
     * @param elements An iterable of roles elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder roles(Iterable<String> elements) {
      this.roles = ImmutableList.builder();
      return addAllRoles(elements);
    }

    /**
     * Adds elements to {@link Actor#roles() roles} list.
     * @param elements An iterable of roles elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllRoles(Iterable<String> elements) {
      this.roles.addAll(elements);
      return this;
    }

    /**
     * Clears the value of all attributes of this builder.
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     * @return {@code this} builder for use in a chained invocation, to have method chaining style continue
     */
    @CanIgnoreReturnValue 
    public Builder clear() {
      initBits = 0x1L;
      principal = null;
      roles = ImmutableList.builder();
      return this;
    }

    /**
     * Builds a new {@link ImmutableActor ImmutableActor}.
     * @return An immutable instance of Actor
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableActor build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableActor(principal, roles.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRINCIPAL) != 0) attributes.add("principal");
      return "Cannot build Actor, some of required attributes are not set " + attributes;
    }
  }
}
