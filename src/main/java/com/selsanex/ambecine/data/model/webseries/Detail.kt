package com.selsanex.ambecine.data.model.webseries

import com.selsanex.ambecine.data.model.movie_detail.MovieDetail

/**
 * The series itself in WebSeriesDetails: the same fields as a catalogue item, with mediaID the
 * series id and category "Web Series".
 */
typealias Detail = MovieDetail
