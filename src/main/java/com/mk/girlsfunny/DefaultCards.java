package com.mk.girlsfunny;

/** The first tab's page: Page1 as it is. */
public class DefaultCards extends Page1 {
}
