package app.weather.ui

/** What a GPS city request needs: the city-management screen that receives the city. */
class CityLoadContext(val activity: CityManageActivity)
