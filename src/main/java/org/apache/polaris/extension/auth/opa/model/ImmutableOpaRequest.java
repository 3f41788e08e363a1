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

@Generated(from = "OpaRequest", generator = "Immutables")
public final class ImmutableOpaRequest implements OpaRequest {
  private final OpaAuthorizationInput input;
  private transient int hashCode;

  private ImmutableOpaRequest(OpaAuthorizationInput input) {
    this.input = input;
  }

  /**
   * @return The value of the {@code input} attribute
   */
  @JsonProperty(required = true)
  @Override
  public OpaAuthorizationInput input() {
    return input;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaRequest#input() input} attribute.
   * A shallow reference equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for input
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpaRequest withInput(OpaAuthorizationInput value) {
    if (this.input == value) return this;
    OpaAuthorizationInput newValue = Objects.requireNonNull(value, "input");
    return new ImmutableOpaRequest(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOpaRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOpaRequest
        && equalsByValue((ImmutableOpaRequest) another);
  }

  private boolean equalsByValue(ImmutableOpaRequest another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return input.equals(another.input);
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
    h += (h << 5) + input.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OpaRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OpaRequest")
        .omitNullValues()
        .add("input", input)
        .toString();
  }

  /**
   * @deprecated This class is only for use by Jackson
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "OpaRequest", generator = "Immutables")
  static final class Json implements OpaRequest {
    @JsonIgnore OpaAuthorizationInput _input;

    @JsonProperty(required = true)
    public void setInput(OpaAuthorizationInput input) {
      this._input = input;
    }

    @Override
    public OpaAuthorizationInput input() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only for use by Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableOpaRequest fromJson(Json json) {
    ImmutableOpaRequest.Builder builder = ImmutableOpaRequest.builder();
    if (json._input != null) {
      builder.input(json._input);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link OpaRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OpaRequest instance
   */
  public static ImmutableOpaRequest copyOf(OpaRequest instance) {
    if (instance instanceof ImmutableOpaRequest) {
      return (ImmutableOpaRequest) instance;
    }
    return ImmutableOpaRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOpaRequest ImmutableOpaRequest}.
   * @return A new ImmutableOpaRequest builder
   */
  public static ImmutableOpaRequest.Builder builder() {
    return new ImmutableOpaRequest.Builder();
  }

  public Builder toBuilder() {
    return builder().from(this);
  }

  /**
   * Builds instances of type {@link ImmutableOpaRequest ImmutableOpaRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OpaRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_INPUT = 0x1L;
    private long initBits = 0x1L;

    private OpaAuthorizationInput input;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OpaRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(OpaRequest instance) {
      Objects.requireNonNull(instance, "instance");
      input(instance.input());
      return this;
    }

    /**
     * Initializes the value for the {@link OpaRequest#input() input} attribute.
     * @param input The value for input 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder input(OpaAuthorizationInput input) {
      this.input = Objects.requireNonNull(input, "input");
      initBits &= ~INIT_BIT_INPUT;
      return this;
    }

    /**
     * Resets builder state to empty.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public Builder clear() {
      initBits = 0x1L;
      input = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOpaRequest ImmutableOpaRequest}.
     * @return An immutable instance of OpaRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOpaRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOpaRequest(input);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INPUT) != 0) attributes.add("input");
      return "Cannot build OpaRequest, some of required attributes are not set " + attributes;
    }
  }
}
