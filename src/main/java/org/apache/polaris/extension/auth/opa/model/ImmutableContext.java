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
 * Immutable implementation of {@link Context}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableContext.builder()}.
 */
@Generated(from = "Context", generator = "Immutables")
public final class ImmutableContext implements Context {
  private final String requestId;
  private final String realm;
  private transient int hashCode;

  private ImmutableContext(String requestId, String realm) {
    this.requestId = requestId;
    this.realm = realm;
  }

  /**
   * @return The value of the {@code requestId} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String requestId() {
    return requestId;
  }

  /**
   * @return The value of the {@code realm} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String realm() {
    return realm;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Context#requestId() requestId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContext withRequestId(String value) {
    String newValue = Objects.requireNonNull(value, "requestId");
    if (this.requestId.equals(newValue)) return this;
    return new ImmutableContext(newValue, this.realm);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Context#realm() realm} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realm
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContext withRealm(String value) {
    String newValue = Objects.requireNonNull(value, "realm");
    if (this.realm.equals(newValue)) return this;
    return new ImmutableContext(this.requestId, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContext
        && equalsByValue((ImmutableContext) another);
  }

  private boolean equalsByValue(ImmutableContext another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return requestId.equals(another.requestId)
        && realm.equals(another.realm);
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
    h += (h << 5) + requestId.hashCode();
    h += (h << 5) + realm.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Context")
        .omitNullValues()
        .add("requestId", requestId)
        .add("realm", realm)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "Context", generator = "Immutables")
  static final class Json implements Context {
    @JsonIgnore
    String _requestId;
    @JsonIgnore
    String _realm;

    @JsonProperty(required = true)
    public void setRequestId(String requestId) {
      this._requestId = requestId;
    }

    @JsonProperty(required = true)
    public void setRealm(String realm) {
      this._realm = realm;
    }

    @Override
    public String requestId() { throw new UnsupportedOperationException(); }

    @Override
    public String realm() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableContext fromJson(Json json) {
    Builder builder = ImmutableContext.builder();
    if (json._requestId != null) {
      builder.requestId(json._requestId);
    }
    if (json._realm != null) {
      builder.realm(json._realm);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Context} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Context instance
   */
  public static ImmutableContext copyOf(Context instance) {
    if (instance instanceof ImmutableContext) {
      return (ImmutableContext) instance;
    }
    return ImmutableContext.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder initialized with the attribute values of this instance.
   * @return A new builder filled from {@code this} object
   */
  public Builder toBuilder() {
    return ImmutableContext.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableContext ImmutableContext}.
   * <pre>
   * ImmutableContext.builder()
   *    .requestId(String) // required {@link Context#requestId() requestId}
   *    .realm(String) // required {@link Context#realm() realm}
   *    .build();
   * </pre>
   * @return A new ImmutableContext builder
   */
  public static ImmutableContext.Builder builder() {
    return new ImmutableContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContext ImmutableContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Context", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_REQUEST_ID = 0x1L;
    private static final long INIT_BIT_REALM = 0x2L;
    private long initBits = 0x3L;

    private String requestId;
    private String realm;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Context} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Context instance) {
      Objects.requireNonNull(instance, "instance");
      requestId(instance.requestId());
      realm(instance.realm());
      return this;
    }

    /**
     * Initializes the value for the {@link Context#requestId() requestId} attribute.
     * @param requestId The value for requestId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder requestId(String requestId) {
      this.requestId = Objects.requireNonNull(requestId, "requestId");
      initBits &= ~INIT_BIT_REQUEST_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Context#realm() realm} attribute.
     * @param realm The value for realm 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder realm(String realm) {
      this.realm = Objects.requireNonNull(realm, "realm");
      initBits &= ~INIT_BIT_REALM;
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
      initBits = 0x3L;
      requestId = null;
      realm = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContext ImmutableContext}.
     * @return An immutable instance of Context
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableContext build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableContext(requestId, realm);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REQUEST_ID) != 0) attributes.add("requestId");
      if ((initBits & INIT_BIT_REALM) != 0) attributes.add("realm");
      return "Cannot build Context, some of required attributes are not set " + attributes;
    }
  }
}
