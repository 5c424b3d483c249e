/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no Maven registry
 * serves: the settings the app passes to IterableApi.initialize.
 */
package com.iterable.iterableapi;

public class IterableConfig {
    public final String[] allowedProtocols;
    public final IterableUrlHandler urlHandler;

    private IterableConfig(Builder builder) {
        allowedProtocols = builder.allowedProtocols;
        urlHandler = builder.urlHandler;
    }

    public static class Builder {
        private String[] allowedProtocols = new String[0];
        private IterableUrlHandler urlHandler;

        public Builder setAllowedProtocols(String[] allowedProtocols) {
            this.allowedProtocols = allowedProtocols;
            return this;
        }

        public Builder setUrlHandler(IterableUrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
