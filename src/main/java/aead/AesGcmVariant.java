package aead;

/**
 * AES-GCM parameters have a single variant, which adds no output prefix.
 */
public enum AesGcmVariant { NO_PREFIX }
