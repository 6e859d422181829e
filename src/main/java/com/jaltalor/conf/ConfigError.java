package com.jaltalor.conf;

/**
 * Why a remote config request failed.
 */
public enum ConfigError {
    NETWORK,
    SERVER,
    PARSE
}
