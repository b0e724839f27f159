package com.qualetro.feature.core.view.base
