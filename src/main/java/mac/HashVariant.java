/*
 * The only HMAC output variant; tags carry no prefix.
 */
package mac;

public enum HashVariant { NO_PREFIX }
