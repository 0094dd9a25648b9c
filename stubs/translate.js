// Stand-in for Google's translate endpoint: word by word from a small table.
const words = { es: { hello: 'hola', world: 'mundo' }, en: { hola: 'hello', mundo: 'world' } };
require('http').createServer((request, response) => {
  const query = new URL(request.url, 'http://localhost').searchParams, table = words[query.get('tl')] || {};
  const text = query.get('q').split(' ').map(word => table[word.toLowerCase()] || word).join(' ');
  response.end(JSON.stringify([[[text, query.get('q')]]]));
}).listen(process.argv[2]);
