package org.apache.polaris.extension.auth.opa;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(from = "OpaAuthorizationConfig.HttpConfig", generator = "Immutables")
public final class ImmutableHttpConfig implements OpaAuthorizationConfig.HttpConfig {
  private final Duration timeout;
  private final boolean verifySsl;
  private final Path trustStorePath;
  private final String trustStorePassword;
  private transient int hashCode;

  private ImmutableHttpConfig(
      Duration timeout,
      boolean verifySsl,
      Path trustStorePath,
      String trustStorePassword) {
    this.timeout = timeout;
    this.verifySsl = verifySsl;
    this.trustStorePath = trustStorePath;
    this.trustStorePassword = trustStorePassword;
  }

  @Override
  public Duration timeout() {
    return timeout;
  }

  @Override
  public boolean verifySsl() {
    return verifySsl;
  }

  @Override
  public Optional<Path> trustStorePath() {
    return Optional.ofNullable(trustStorePath);
  }

  @Override
  public Optional<String> trustStorePassword() {
    return Optional.ofNullable(trustStorePassword);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * OpaAuthorizationConfig.HttpConfig#timeout() timeout} attribute. An equals check used to prevent
   * copying of the same value by returning {@code this}.
   *
   * @param value A new value for timeout
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHttpConfig withTimeout(Duration value) {
    if (this.timeout == value) return this;
    Duration newValue = Objects.requireNonNull(value, "timeout");
    return new ImmutableHttpConfig(newValue, this.verifySsl, this.trustStorePath, this.trustStorePassword);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * OpaAuthorizationConfig.HttpConfig#verifySsl() verifySsl} attribute. An equals check used to
   * prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for verifySsl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHttpConfig withVerifySsl(boolean value) {
    if (this.verifySsl == value) return this;
    return new ImmutableHttpConfig(this.timeout, value, this.trustStorePath, this.trustStorePassword);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * OpaAuthorizationConfig.HttpConfig#trustStorePath() trustStorePath} attribute. An equals check
   * used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for trustStorePath
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHttpConfig withTrustStorePath(Path value) {
    Path newValue = Objects.requireNonNull(value, "trustStorePath");
    if (this.trustStorePath == newValue) return this;
    return new ImmutableHttpConfig(this.timeout, this.verifySsl, newValue, this.trustStorePassword);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * OpaAuthorizationConfig.HttpConfig#trustStorePath() trustStorePath} attribute.
   *
   * @param optional A value for trustStorePath
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHttpConfig withTrustStorePath(Optional<? extends Path> optional) {
    Path value = optional.orElse(null);
    if (this.trustStorePath == value) return this;
    return new ImmutableHttpConfig(this.timeout, this.verifySsl, value, this.trustStorePassword);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * OpaAuthorizationConfig.HttpConfig#trustStorePassword() trustStorePassword} attribute. An equals
   * check used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for trustStorePassword
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHttpConfig withTrustStorePassword(String value) {
    String newValue = Objects.requireNonNull(value, "trustStorePassword");
    if (Objects.equals(this.trustStorePassword, newValue)) return this;
    return new ImmutableHttpConfig(this.timeout, this.verifySsl, this.trustStorePath, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * OpaAuthorizationConfig.HttpConfig#trustStorePassword() trustStorePassword} attribute.
   *
   * @param optional A value for trustStorePassword
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHttpConfig withTrustStorePassword(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.trustStorePassword, value)) return this;
    return new ImmutableHttpConfig(this.timeout, this.verifySsl, this.trustStorePath, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHttpConfig} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHttpConfig
        && equalsByValue((ImmutableHttpConfig) another);
  }

  private boolean equalsByValue(ImmutableHttpConfig another) {
    if (hashCode != 0
        && another.hashCode != 0
        && hashCode != another.hashCode) return false;

    return timeout.equals(another.timeout)
        && verifySsl == another.verifySsl
        && Objects.equals(trustStorePath, another.trustStorePath)
        && Objects.equals(trustStorePassword, another.trustStorePassword);
  }

  /**
   * Returns a precomputed-on-first-use hash code for this object. The hash code is computed using
   * all of the eagerly-initialized fields.
   *
   * @return A hash code value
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
    h += (h << 5) + timeout.hashCode();
    h += (h << 5) + Booleans.hashCode(verifySsl);
    h += (h << 5) + Objects.hashCode(trustStorePath);
    h += (h << 5) + Objects.hashCode(trustStorePassword);
    return h;
  }

  /**
   * Prints the immutable value {@code HttpConfig} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HttpConfig")
        .omitNullValues()
        .add("timeout", timeout)
        .add("verifySsl", verifySsl)
        .add("trustStorePath", trustStorePath)
        .add("trustStorePassword", trustStorePassword)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link OpaAuthorizationConfig.HttpConfig} value. Uses accessors
   * to get values to initialize the new immutable instance. If an instance is already immutable, it
   * is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable HttpConfig instance
   */
  public static ImmutableHttpConfig copyOf(OpaAuthorizationConfig.HttpConfig instance) {
    if (instance instanceof ImmutableHttpConfig) {
      return (ImmutableHttpConfig) instance;
    }
    return ImmutableHttpConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder pre-filled with the attribute values of this instance.
   *
   * @return A new ImmutableHttpConfig builder
   */
  public ImmutableHttpConfig.Builder toBuilder() {
    return ImmutableHttpConfig.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableHttpConfig ImmutableHttpConfig}. <pre>
   * ImmutableHttpConfig.builder()
   *    .timeout(java.time.Duration) // required {@link OpaAuthorizationConfig.HttpConfig#timeout() timeout}
   *    .verifySsl(boolean) // required {@link OpaAuthorizationConfig.HttpConfig#verifySsl() verifySsl}
   *    .trustStorePath(java.nio.file.Path) // optional {@link OpaAuthorizationConfig.HttpConfig#trustStorePath() trustStorePath}
   *    .trustStorePassword(String) // optional {@link OpaAuthorizationConfig.HttpConfig#trustStorePassword() trustStorePassword}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableHttpConfig builder
   */
  public static ImmutableHttpConfig.Builder builder() {
    return new ImmutableHttpConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHttpConfig ImmutableHttpConfig}. Initialize attributes
   * and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "OpaAuthorizationConfig.HttpConfig",
      generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TIMEOUT = 0x1L;
    private static final long INIT_BIT_VERIFY_SSL = 0x2L;
    private long initBits = 0x3L;

    private Duration timeout;
    private boolean verifySsl;
    private Path trustStorePath;
    private String trustStorePassword;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code HttpConfig} instance. Regular
     * attribute values will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(OpaAuthorizationConfig.HttpConfig instance) {
      Objects.requireNonNull(instance, "instance");
      timeout(instance.timeout());
      verifySsl(instance.verifySsl());
      Optional<Path> trustStorePathOptional = instance.trustStorePath();
      if (trustStorePathOptional.isPresent()) {
        trustStorePath(trustStorePathOptional);
      }
      Optional<String> trustStorePasswordOptional = instance.trustStorePassword();
      if (trustStorePasswordOptional.isPresent()) {
        trustStorePassword(trustStorePasswordOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationConfig.HttpConfig#timeout() timeout}
     * attribute.
     *
     * @param timeout The value for timeout
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder timeout(Duration timeout) {
      this.timeout = Objects.requireNonNull(timeout, "timeout");
      initBits &= ~INIT_BIT_TIMEOUT;
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationConfig.HttpConfig#verifySsl() verifySsl}
     * attribute.
     *
     * @param verifySsl The value for verifySsl
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder verifySsl(boolean verifySsl) {
      this.verifySsl = verifySsl;
      initBits &= ~INIT_BIT_VERIFY_SSL;
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.HttpConfig#trustStorePath()
     * trustStorePath} to trustStorePath.
     *
     * @param trustStorePath The value for trustStorePath
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder trustStorePath(Path trustStorePath) {
      this.trustStorePath = Objects.requireNonNull(trustStorePath, "trustStorePath");
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.HttpConfig#trustStorePath()
     * trustStorePath} to trustStorePath.
     *
     * @param trustStorePath The value for trustStorePath
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder trustStorePath(Optional<? extends Path> trustStorePath) {
      this.trustStorePath = trustStorePath.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.HttpConfig#trustStorePassword()
     * trustStorePassword} to trustStorePassword.
     *
     * @param trustStorePassword The value for trustStorePassword
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder trustStorePassword(String trustStorePassword) {
      this.trustStorePassword = Objects.requireNonNull(trustStorePassword, "trustStorePassword");
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.HttpConfig#trustStorePassword()
     * trustStorePassword} to trustStorePassword.
     *
     * @param trustStorePassword The value for trustStorePassword
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder trustStorePassword(Optional<String> trustStorePassword) {
      this.trustStorePassword = trustStorePassword.orElse(null);
      return this;
    }

    /**
     * Clears the value of this builder, in case reuse is needed.
     *
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public Builder clear() {
      initBits = 0x3L;
      timeout = null;
      verifySsl = false;
      trustStorePath = null;
      trustStorePassword = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHttpConfig ImmutableHttpConfig}.
     *
     * @return An immutable instance of HttpConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHttpConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHttpConfig(timeout, verifySsl, trustStorePath, trustStorePassword);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TIMEOUT) != 0) attributes.add("timeout");
      if ((initBits & INIT_BIT_VERIFY_SSL) != 0) attributes.add("verifySsl");
      return "Cannot build HttpConfig, some of required attributes are not set " + attributes;
    }
  }
}
