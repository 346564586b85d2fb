/*
 * Adds no members of its own and inherits BaseApplication unchanged.
 */
package ru.telvozo.bearofudmurty.application;

import base.BaseApplication;

public final class BearApp extends BaseApplication {
}
