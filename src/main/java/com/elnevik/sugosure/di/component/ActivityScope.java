/*
 * Dagger scope: a binding marked with it is cached once for each instance of the component that
 * declares it.
 */
package com.elnevik.sugosure.di.component;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope { }
