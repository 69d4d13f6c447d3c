/*
 * AES-EAX parameters have a single variant, which adds no output prefix.
 */
package aead;

public enum AesEaxVariant { NO_PREFIX }
