/*
 * Provides a File by calling OkHttpClientModule.file() and rejecting a null result; it has no
 * other dependencies.
 */
package com.dravirix.taskidriver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class OkHttpClientModule_FileFactory implements Factory<File> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_FileFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    // Nothing is cached here: each get() calls the module's file() again.
    return file(module);
  }

  public static OkHttpClientModule_FileFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_FileFactory(module);
  }

  public static File file(OkHttpClientModule instance) {
    // checkNotNullFromProvides throws NullPointerException if file() returns null.
    return Preconditions.checkNotNullFromProvides(instance.file());
  }
}
