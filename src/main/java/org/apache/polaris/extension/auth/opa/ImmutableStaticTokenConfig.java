package org.apache.polaris.extension.auth.opa;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStaticTokenConfig.builder()}.
 */
@Generated(from = "OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig", generator = "Immutables")
public final class ImmutableStaticTokenConfig implements OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig {
  private final String value;
  private transient int hashCode;

  private ImmutableStaticTokenConfig(String value) {
    this.value = value;
  }

  @Override
  public String value() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig#value() value} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticTokenConfig withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new ImmutableStaticTokenConfig(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStaticTokenConfig
        && equalsByValue((ImmutableStaticTokenConfig) another);
  }

  private boolean equalsByValue(ImmutableStaticTokenConfig another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return value.equals(another.value);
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
    h += (h << 5) + value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StaticTokenConfig")
        .omitNullValues()
        .add("value", value)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StaticTokenConfig instance
   */
  public static ImmutableStaticTokenConfig copyOf(OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig instance) {
    if (instance instanceof ImmutableStaticTokenConfig) {
      return (ImmutableStaticTokenConfig) instance;
    }
    return ImmutableStaticTokenConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder initialized with the attribute values of this instance.
   * @return A new builder filled from {@code this} object
   */
  public Builder toBuilder() {
    return ImmutableStaticTokenConfig.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableStaticTokenConfig ImmutableStaticTokenConfig}.
   * <pre>
   * ImmutableStaticTokenConfig.builder()
   *    .value(String) // required {@link OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig#value() value}
   *    .build();
   * </pre>
   * @return A new ImmutableStaticTokenConfig builder
   */
  public static ImmutableStaticTokenConfig.Builder builder() {
    return new ImmutableStaticTokenConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStaticTokenConfig ImmutableStaticTokenConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private long initBits = 0x1L;

    private String value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StaticTokenConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig instance) {
      Objects.requireNonNull(instance, "instance");
      value(instance.value());
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder value(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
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
      value = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStaticTokenConfig ImmutableStaticTokenConfig}.
     * @return An immutable instance of StaticTokenConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStaticTokenConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStaticTokenConfig(value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build StaticTokenConfig, some of required attributes are not set " + attributes;
    }
  }
}
