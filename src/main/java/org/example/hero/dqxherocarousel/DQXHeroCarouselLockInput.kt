/*
 * Three read-only strings, with no defaults and no checks.
 */
package org.example.hero.dqxherocarousel

class DQXHeroCarouselLockInput(
    val title: String,
    val info: String,
    val buttonText: String,
)
