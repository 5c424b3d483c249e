/*
 * Dagger factory for the SootheApplication binding. get needs no other provider and calls the
 * static provideApplication. That method returns the module's provideApplication result and throws
 * through checkNotNullFromProvides if it is null.
 */
package com.evlania.client.networking.dependencyinjection;

import com.evlania.client.SootheApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SootheModule_ProvideApplicationFactory implements Factory<SootheApplication> {
  private final SootheModule module;

  public SootheModule_ProvideApplicationFactory(SootheModule module) {
    this.module = module;
  }

  @Override
  public SootheApplication get() {
    return provideApplication(module);
  }

  public static SootheModule_ProvideApplicationFactory create(SootheModule module) {
    return new SootheModule_ProvideApplicationFactory(module);
  }

  public static SootheApplication provideApplication(SootheModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
