package org.apache.polaris.extension.auth.opa;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(
    from = "OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig",
    generator = "Immutables")
public final class ImmutableFileBasedConfig
    implements OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig {
  private final Path path;
  private final Duration refreshInterval;
  private final Boolean jwtExpirationRefresh;
  private final Duration jwtExpirationBuffer;
  private final Duration initialTokenWait;
  private final Duration refreshRetryInterval;
  private transient int hashCode;

  private ImmutableFileBasedConfig(
      Path path,
      Duration refreshInterval,
      Boolean jwtExpirationRefresh,
      Duration jwtExpirationBuffer,
      Duration initialTokenWait,
      Duration refreshRetryInterval) {
    this.path = path;
    this.refreshInterval = refreshInterval;
    this.jwtExpirationRefresh = jwtExpirationRefresh;
    this.jwtExpirationBuffer = jwtExpirationBuffer;
    this.initialTokenWait = initialTokenWait;
    this.refreshRetryInterval = refreshRetryInterval;
  }

  @Override
  public Path path() {
    return path;
  }

  @Override
  public Optional<Duration> refreshInterval() {
    return Optional.ofNullable(refreshInterval);
  }

  @Override
  public Optional<Boolean> jwtExpirationRefresh() {
    return Optional.ofNullable(jwtExpirationRefresh);
  }

  @Override
  public Optional<Duration> jwtExpirationBuffer() {
    return Optional.ofNullable(jwtExpirationBuffer);
  }

  @Override
  public Optional<Duration> initialTokenWait() {
    return Optional.ofNullable(initialTokenWait);
  }

  @Override
  public Optional<Duration> refreshRetryInterval() {
    return Optional.ofNullable(refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#path() path} attribute. An equals
   * check used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for path
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileBasedConfig withPath(Path value) {
    if (this.path == value) return this;
    Path newValue = Objects.requireNonNull(value, "path");
    return new ImmutableFileBasedConfig(
        newValue,
        this.refreshInterval,
        this.jwtExpirationRefresh,
        this.jwtExpirationBuffer,
        this.initialTokenWait,
        this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshInterval() refreshInterval}
   * attribute. An equals check used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for refreshInterval
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withRefreshInterval(Duration value) {
    Duration newValue = Objects.requireNonNull(value, "refreshInterval");
    if (this.refreshInterval == newValue) return this;
    return new ImmutableFileBasedConfig(
        this.path, newValue, this.jwtExpirationRefresh, this.jwtExpirationBuffer, this.initialTokenWait, this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshInterval() refreshInterval}
   * attribute.
   *
   * @param optional A value for refreshInterval
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withRefreshInterval(Optional<? extends Duration> optional) {
    Duration value = optional.orElse(null);
    if (this.refreshInterval == value) return this;
    return new ImmutableFileBasedConfig(
        this.path, value, this.jwtExpirationRefresh, this.jwtExpirationBuffer, this.initialTokenWait, this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationRefresh()
   * jwtExpirationRefresh} attribute. An equals check used to prevent copying of the same value by
   * returning {@code this}.
   *
   * @param value The value for jwtExpirationRefresh
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withJwtExpirationRefresh(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.jwtExpirationRefresh, newValue)) return this;
    return new ImmutableFileBasedConfig(
        this.path, this.refreshInterval, newValue, this.jwtExpirationBuffer, this.initialTokenWait, this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationRefresh()
   * jwtExpirationRefresh} attribute.
   *
   * @param optional A value for jwtExpirationRefresh
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withJwtExpirationRefresh(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.jwtExpirationRefresh, value)) return this;
    return new ImmutableFileBasedConfig(
        this.path, this.refreshInterval, value, this.jwtExpirationBuffer, this.initialTokenWait, this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationBuffer()
   * jwtExpirationBuffer} attribute. An equals check used to prevent copying of the same value by
   * returning {@code this}.
   *
   * @param value The value for jwtExpirationBuffer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withJwtExpirationBuffer(Duration value) {
    Duration newValue = Objects.requireNonNull(value, "jwtExpirationBuffer");
    if (this.jwtExpirationBuffer == newValue) return this;
    return new ImmutableFileBasedConfig(
        this.path, this.refreshInterval, this.jwtExpirationRefresh, newValue, this.initialTokenWait, this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationBuffer()
   * jwtExpirationBuffer} attribute.
   *
   * @param optional A value for jwtExpirationBuffer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withJwtExpirationBuffer(Optional<? extends Duration> optional) {
    Duration value = optional.orElse(null);
    if (this.jwtExpirationBuffer == value) return this;
    return new ImmutableFileBasedConfig(
        this.path, this.refreshInterval, this.jwtExpirationRefresh, value, this.initialTokenWait, this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#initialTokenWait() initialTokenWait}
   * attribute. An equals check used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for initialTokenWait
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withInitialTokenWait(Duration value) {
    Duration newValue = Objects.requireNonNull(value, "initialTokenWait");
    if (this.initialTokenWait == newValue) return this;
    return new ImmutableFileBasedConfig(
        this.path, this.refreshInterval, this.jwtExpirationRefresh, this.jwtExpirationBuffer, newValue, this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#initialTokenWait() initialTokenWait}
   * attribute.
   *
   * @param optional A value for initialTokenWait
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withInitialTokenWait(Optional<? extends Duration> optional) {
    Duration value = optional.orElse(null);
    if (this.initialTokenWait == value) return this;
    return new ImmutableFileBasedConfig(
        this.path, this.refreshInterval, this.jwtExpirationRefresh, this.jwtExpirationBuffer, value, this.refreshRetryInterval);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshRetryInterval()
   * refreshRetryInterval} attribute. An equals check used to prevent copying of the same value by
   * returning {@code this}.
   *
   * @param value The value for refreshRetryInterval
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withRefreshRetryInterval(Duration value) {
    Duration newValue = Objects.requireNonNull(value, "refreshRetryInterval");
    if (this.refreshRetryInterval == newValue) return this;
    return new ImmutableFileBasedConfig(
        this.path, this.refreshInterval, this.jwtExpirationRefresh, this.jwtExpirationBuffer, this.initialTokenWait, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshRetryInterval()
   * refreshRetryInterval} attribute.
   *
   * @param optional A value for refreshRetryInterval
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFileBasedConfig withRefreshRetryInterval(Optional<? extends Duration> optional) {
    Duration value = optional.orElse(null);
    if (this.refreshRetryInterval == value) return this;
    return new ImmutableFileBasedConfig(
        this.path, this.refreshInterval, this.jwtExpirationRefresh, this.jwtExpirationBuffer, this.initialTokenWait, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFileBasedConfig} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFileBasedConfig
        && equalsByValue((ImmutableFileBasedConfig) another);
  }

  private boolean equalsByValue(ImmutableFileBasedConfig another) {
    if (hashCode != 0
        && another.hashCode != 0
        && hashCode != another.hashCode) return false;

    return path.equals(another.path)
        && Objects.equals(refreshInterval, another.refreshInterval)
        && Objects.equals(jwtExpirationRefresh, another.jwtExpirationRefresh)
        && Objects.equals(jwtExpirationBuffer, another.jwtExpirationBuffer)
        && Objects.equals(initialTokenWait, another.initialTokenWait)
        && Objects.equals(refreshRetryInterval, another.refreshRetryInterval);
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
    h += (h << 5) + path.hashCode();
    h += (h << 5) + Objects.hashCode(refreshInterval);
    h += (h << 5) + Objects.hashCode(jwtExpirationRefresh);
    h += (h << 5) + Objects.hashCode(jwtExpirationBuffer);
    h += (h << 5) + Objects.hashCode(initialTokenWait);
    h += (h << 5) + Objects.hashCode(refreshRetryInterval);
    return h;
  }

  /**
   * Prints the immutable value {@code FileBasedConfig} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FileBasedConfig")
        .omitNullValues()
        .add("path", path)
        .add("refreshInterval", refreshInterval)
        .add("jwtExpirationRefresh", jwtExpirationRefresh)
        .add("jwtExpirationBuffer", jwtExpirationBuffer)
        .add("initialTokenWait", initialTokenWait)
        .add("refreshRetryInterval", refreshRetryInterval)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig}
   * value. Uses accessors to get values to initialize the new immutable instance. If an instance is
   * already immutable, it is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable FileBasedConfig instance
   */
  public static ImmutableFileBasedConfig copyOf(OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig instance) {
    if (instance instanceof ImmutableFileBasedConfig) {
      return (ImmutableFileBasedConfig) instance;
    }
    return ImmutableFileBasedConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder pre-filled with the attribute values of this instance.
   *
   * @return A new ImmutableFileBasedConfig builder
   */
  public ImmutableFileBasedConfig.Builder toBuilder() {
    return ImmutableFileBasedConfig.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableFileBasedConfig ImmutableFileBasedConfig}. <pre>
   * ImmutableFileBasedConfig.builder()
   *    .path(java.nio.file.Path) // required {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#path() path}
   *    .refreshInterval(java.time.Duration) // optional {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshInterval() refreshInterval}
   *    .jwtExpirationRefresh(Boolean) // optional {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationRefresh() jwtExpirationRefresh}
   *    .jwtExpirationBuffer(java.time.Duration) // optional {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationBuffer() jwtExpirationBuffer}
   *    .initialTokenWait(java.time.Duration) // optional {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#initialTokenWait() initialTokenWait}
   *    .refreshRetryInterval(java.time.Duration) // optional {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshRetryInterval() refreshRetryInterval}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableFileBasedConfig builder
   */
  public static ImmutableFileBasedConfig.Builder builder() {
    return new ImmutableFileBasedConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFileBasedConfig ImmutableFileBasedConfig}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig",
      generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PATH = 0x1L;
    private long initBits = 0x1L;

    private Path path;
    private Duration refreshInterval;
    private Boolean jwtExpirationRefresh;
    private Duration jwtExpirationBuffer;
    private Duration initialTokenWait;
    private Duration refreshRetryInterval;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FileBasedConfig} instance. Regular
     * attribute values will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig instance) {
      Objects.requireNonNull(instance, "instance");
      path(instance.path());
      Optional<Duration> refreshIntervalOptional = instance.refreshInterval();
      if (refreshIntervalOptional.isPresent()) {
        refreshInterval(refreshIntervalOptional);
      }
      Optional<Boolean> jwtExpirationRefreshOptional = instance.jwtExpirationRefresh();
      if (jwtExpirationRefreshOptional.isPresent()) {
        jwtExpirationRefresh(jwtExpirationRefreshOptional);
      }
      Optional<Duration> jwtExpirationBufferOptional = instance.jwtExpirationBuffer();
      if (jwtExpirationBufferOptional.isPresent()) {
        jwtExpirationBuffer(jwtExpirationBufferOptional);
      }
      Optional<Duration> initialTokenWaitOptional = instance.initialTokenWait();
      if (initialTokenWaitOptional.isPresent()) {
        initialTokenWait(initialTokenWaitOptional);
      }
      Optional<Duration> refreshRetryIntervalOptional = instance.refreshRetryInterval();
      if (refreshRetryIntervalOptional.isPresent()) {
        refreshRetryInterval(refreshRetryIntervalOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#path() path} attribute.
     * @param path The value for path 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder path(Path path) {
      this.path = Objects.requireNonNull(path, "path");
      initBits &= ~INIT_BIT_PATH;
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshInterval() refreshInterval} to refreshInterval.
     * @param refreshInterval The value for refreshInterval
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder refreshInterval(Duration refreshInterval) {
      this.refreshInterval = Objects.requireNonNull(refreshInterval, "refreshInterval");
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshInterval() refreshInterval} to refreshInterval.
     * @param refreshInterval The value for refreshInterval
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder refreshInterval(Optional<? extends Duration> refreshInterval) {
      this.refreshInterval = refreshInterval.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationRefresh() jwtExpirationRefresh} to jwtExpirationRefresh.
     * @param jwtExpirationRefresh The value for jwtExpirationRefresh
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder jwtExpirationRefresh(boolean jwtExpirationRefresh) {
      this.jwtExpirationRefresh = jwtExpirationRefresh;
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationRefresh() jwtExpirationRefresh} to jwtExpirationRefresh.
     * @param jwtExpirationRefresh The value for jwtExpirationRefresh
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder jwtExpirationRefresh(Optional<Boolean> jwtExpirationRefresh) {
      this.jwtExpirationRefresh = jwtExpirationRefresh.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationBuffer() jwtExpirationBuffer} to jwtExpirationBuffer.
     * @param jwtExpirationBuffer The value for jwtExpirationBuffer
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder jwtExpirationBuffer(Duration jwtExpirationBuffer) {
      this.jwtExpirationBuffer = Objects.requireNonNull(jwtExpirationBuffer, "jwtExpirationBuffer");
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#jwtExpirationBuffer() jwtExpirationBuffer} to jwtExpirationBuffer.
     * @param jwtExpirationBuffer The value for jwtExpirationBuffer
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder jwtExpirationBuffer(Optional<? extends Duration> jwtExpirationBuffer) {
      this.jwtExpirationBuffer = jwtExpirationBuffer.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#initialTokenWait() initialTokenWait} to initialTokenWait.
     * @param initialTokenWait The value for initialTokenWait
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder initialTokenWait(Duration initialTokenWait) {
      this.initialTokenWait = Objects.requireNonNull(initialTokenWait, "initialTokenWait");
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#initialTokenWait() initialTokenWait} to initialTokenWait.
     * @param initialTokenWait The value for initialTokenWait
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder initialTokenWait(Optional<? extends Duration> initialTokenWait) {
      this.initialTokenWait = initialTokenWait.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshRetryInterval() refreshRetryInterval} to refreshRetryInterval.
     * @param refreshRetryInterval The value for refreshRetryInterval
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder refreshRetryInterval(Duration refreshRetryInterval) {
      this.refreshRetryInterval = Objects.requireNonNull(refreshRetryInterval, "refreshRetryInterval");
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig#refreshRetryInterval() refreshRetryInterval} to refreshRetryInterval.
     * @param refreshRetryInterval The value for refreshRetryInterval
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder refreshRetryInterval(Optional<? extends Duration> refreshRetryInterval) {
      this.refreshRetryInterval = refreshRetryInterval.orElse(null);
      return this;
    }

    /**
     * Clears the value of this builder, in case reuse is needed.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public Builder clear() {
      initBits = 0x1L;
      path = null;
      refreshInterval = null;
      jwtExpirationRefresh = null;
      jwtExpirationBuffer = null;
      initialTokenWait = null;
      refreshRetryInterval = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFileBasedConfig ImmutableFileBasedConfig}.
     * @return An immutable instance of FileBasedConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFileBasedConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFileBasedConfig(
          path,
          refreshInterval,
          jwtExpirationRefresh,
          jwtExpirationBuffer,
          initialTokenWait,
          refreshRetryInterval);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
      return "Cannot build FileBasedConfig, some of required attributes are not set " + attributes;
    }
  }
}
